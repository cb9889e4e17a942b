package com.evdaza.refahplus.ui.internetPackages

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.TabsBaseBinding
import app.fasting.callbacks.CallbackDispatcher
import com.google.android.material.tabs.TabLayoutMediator
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.SIMOperator
import factory.PackagePageFactory
import app.ui.hilt.SelectInternetPackageFragment2
import app.ui.hilt.PackageSortOrder
import app.ui.hilt.HiltSelectPackageFragment as SelectInternetPackageBaseFragment
import app.ui.hilt.SelectInternetPackageFragmentArgs
import app.ui.hilt.SimOperatorHolder
import java.util.ArrayList
import app.evdaza.callbacks.SwitchCallback
import pager.InternetPackagePagerAdapter

/**
 * This fragment shows Internet packages which are
 * available for provided user mobile number and simcard
 * operator.
 */
class SelectInternetPackageFragment : SelectInternetPackageBaseFragment(TabsBaseBinding::inflate) {

    //region Public Properties

    override val viewModel: SimOperatorHolder by viewModels()
    val pageFragments = ArrayList<SelectInternetPackageFragment2>()
    val navArgs by navArgs<SelectInternetPackageFragmentArgs>()

    /**
     * A single callback instance is shared as listener by all five pages.
     */
    val tabCallback = SwitchCallback(5, this)

    //endregion

    //region Overridden methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the factory calls and getOperatorColor, which both read
        // simOperator.
        viewModel.simOperator = navArgs.operator

        // sort internet packages based on most economical
        val defaultPackagePageFragment = PackagePageFactory.create(PackageSortOrder.MOST_ECONOMICAL, viewModel.simOperator)
        defaultPackagePageFragment.listener = tabCallback
        // sort internet packages based on cheapest
        val sortBySmallestVoluminousPageFragment = PackagePageFactory.create(PackageSortOrder.CHEAPEST, viewModel.simOperator)
        sortBySmallestVoluminousPageFragment.listener = tabCallback

        // sort internet packages based on most expensive
        val mostExpensiveSortPageFragment = PackagePageFactory.create(PackageSortOrder.MOST_EXPENSIVE, viewModel.simOperator)
        mostExpensiveSortPageFragment.listener = tabCallback

        // sort internet packages based on most voluminous
        val mostVoluminousPagePackageFragment = PackagePageFactory.create(PackageSortOrder.MOST_VOLUMINOUS, viewModel.simOperator)
        mostVoluminousPagePackageFragment.listener = tabCallback

        // sort internet packages based on smallest voluminous
        val smallestVoluminousPageFragment = PackagePageFactory.create(PackageSortOrder.SMALLEST_VOLUMINOUS, viewModel.simOperator)
        smallestVoluminousPageFragment.listener = tabCallback

        // Page order must match tabNames order. Tab titles are taken by position, so reordering
        // one list without the other mislabels the pages.
        pageFragments.apply {
            // A view created again starts from no pages, so the pager holds these five only.
            clear()
            add(defaultPackagePageFragment)
            add(sortBySmallestVoluminousPageFragment)
            add(mostExpensiveSortPageFragment)
            add(mostVoluminousPagePackageFragment)
            add(smallestVoluminousPageFragment)
        }
        val tabNames = listOf(
            getString(R.string.most_economical),
            getString(R.string.cheapest),
            getString(R.string.most_expensive),
            getString(R.string.most_voluminous),
            getString(R.string.smallest_voluminous)
        )

        with(binding!!) {
            // set tab color based on user operator SIM Card
            tabLayout.setTabTextColors(
                ContextCompat.getColor(requireContext(), R.color.textColorLight),
                ContextCompat.getColor(requireContext(), getOperatorColor())
            )

            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), getOperatorColor()))

            // initialize the viewPager adapter
            viewPager.adapter =
                InternetPackagePagerAdapter(childFragmentManager, lifecycle).also { it.pages = pageFragments }

            // connect TabLayout with ViewPager2
            TabLayoutMediator(
                tabLayout,
                viewPager,
                CallbackDispatcher(1, tabNames)
            ).attach()
        }

    }

    override fun setupListeners() {
        // nothing
    }

    /**
     * Returns a colour resource id, not a colour, so callers resolve it with
     * ContextCompat.getColor. A null or unknown operator falls back to textColor.
     */
    fun getOperatorColor(): Int {
        return when (viewModel.simOperator) {
            SIMOperator.IRANCELL -> R.color.irancellColor
            SIMOperator.HAMRAHAVAL -> R.color.hamrahAvalColor
            SIMOperator.RIGHTEL -> R.color.rightelColor
            else -> R.color.textColor
        }
    }
    //endregion
}
