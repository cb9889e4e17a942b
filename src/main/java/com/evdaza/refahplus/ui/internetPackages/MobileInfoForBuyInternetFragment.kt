/*
 * Gathers what is needed to buy an internet package: the user's mobile number, read from stored
 * preferences, and a SIM operator picked by tapping one of three logos. Each clickable view gets a
 * SimOperatorClickListener with this fragment and an index from 0 to 4. updateOperatorLogos
 * redraws the logos from viewModel.simOperator so that only the chosen one shows its enabled
 * image. A list of three SIM card types is rebuilt every time the view is created.
 */
package com.evdaza.refahplus.ui.internetPackages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ImageGridBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.SIMOperator
import com.evdaza.refahplus.model.response.SimCardTypeResponse
import app.ui.hilt.HiltMobileInfoFragment
import app.ui.hilt.SimOperatorClickListener
import app.ui.hilt.SimOperatorHolder
import java.util.ArrayList

/**
 * This class gets user mobile number and simcard operator
 * in order to show internet packages which are available
 * for these inputs.
 */
class MobileInfoForBuyInternetFragment : HiltMobileInfoFragment(ImageGridBinding::inflate) {

    //region Public Properties
    lateinit var simcardTypes: ArrayList<SimCardTypeResponse>
    /**
     * Fragment-scoped holder of the preferences and the chosen operator; updateOperatorLogos reads
     * simOperator from it.
     */
    override val viewModel: SimOperatorHolder by viewModels()
    /**
     * Starts empty and is replaced in onViewCreated.
     */
    var userMobile: String = ""
    //endregion

    //region Overridden Methods
    override fun setupListeners() {
        with(binding!!) {
            // Indices 0 to 2 match the logo drawables set below: thirdImage is Rightel,
            // secondImage is Irancell and fourthImage is Hamrah Aval.
            thirdImage.setOnClickListener(SimOperatorClickListener(this@MobileInfoForBuyInternetFragment, 0))

            secondImage.setOnClickListener(SimOperatorClickListener(this@MobileInfoForBuyInternetFragment, 1))

            fourthImage.setOnClickListener(SimOperatorClickListener(this@MobileInfoForBuyInternetFragment, 2))

            // Index 3 is the number input and index 4 is the submit button.
            numberInput.setOnClickListener(SimOperatorClickListener(this@MobileInfoForBuyInternetFragment, 3))

            submitButton.setOnClickListener(SimOperatorClickListener(this@MobileInfoForBuyInternetFragment, 4))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if getString returns null for this key.
        userMobile = viewModel.prefs.getString("U_M")!!

        // A new list is built each time, so ids 1, 2 and 3 always map to permanent, prepaid and
        // student, in that order.
        simcardTypes = ArrayList<SimCardTypeResponse>().apply {
            add(SimCardTypeResponse(1, getString(R.string.permanent_sim_card)))
            add(SimCardTypeResponse(2, getString(R.string.pre_paid_sim_card)))
            add(SimCardTypeResponse(3, getString(R.string.student_sim_card)))
        }
    }

    // Highlights the logo of the selected operator and greys out the others
    fun updateOperatorLogos() {
        with(binding!!) {
            // Every branch sets all three images, so no logo keeps an enabled image from an
            // earlier choice. For example, switching from IRANCELL to RIGHTEL disables secondImage
            // and enables thirdImage.
            when (viewModel.simOperator) {
                SIMOperator.IRANCELL -> {
                    fourthImage.setImageResource(R.drawable.logo_hamrah_aval_disable)
                    secondImage.setImageResource(R.drawable.logo_irancell_enable)
                    thirdImage.setImageResource(R.drawable.logo_rightel_disable)
                }

                SIMOperator.HAMRAHAVAL -> {
                    fourthImage.setImageResource(R.drawable.logo_hamrah_aval_enable)
                    secondImage.setImageResource(R.drawable.logo_irancell_disable)
                    thirdImage.setImageResource(R.drawable.logo_rightel_disable)
                }

                SIMOperator.RIGHTEL -> {
                    fourthImage.setImageResource(R.drawable.logo_hamrah_aval_disable)
                    secondImage.setImageResource(R.drawable.logo_irancell_disable)
                    thirdImage.setImageResource(R.drawable.logo_rightel_enable)
                }

                else -> {
                    // Any other operator value leaves all three logos disabled.
                    fourthImage.setImageResource(R.drawable.logo_hamrah_aval_disable)
                    secondImage.setImageResource(R.drawable.logo_irancell_disable)
                    thirdImage.setImageResource(R.drawable.logo_rightel_disable)
                }
            }
        }
    }
    //endregion
}
