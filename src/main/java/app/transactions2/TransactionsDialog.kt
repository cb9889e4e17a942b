package app.transactions2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding
import app.network.Resource
import app.network.ResultStatus
import app.network.call.ParamRequest
import app.network.call.PaymentViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.response.ResponseLastThreeTransaction
import com.evdaza.refahplus.utils.EncryptionUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Bottom sheet with the last three transactions of a card (card/last_three), asked for with the
 * card's CVV2 (title) and PIN (code). The submit button asks again after an error.
 */
class TransactionsDialog() : BottomSheetDialogFragment() {
    lateinit var item: Card
    lateinit var title: String
    lateinit var code: String

    constructor(item: Card, title: String, code: String) : this() {
        this.item = item
        this.title = title
        this.code = code
    }

    // A view model of its own, built by the parent screen's factory, which injects it.
    val viewModel: LastTransactionsViewModel by viewModels(factoryProducer = { requireParentFragment().defaultViewModelProviderFactory })
    lateinit var binding: RecyclerBinding
    val adapter = LastTransactionsAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_last_three_transaction, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.submit.visibility = View.GONE
        binding.submit.setOnClickListener { viewModel.submit(item, title, code) }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.transactionsState.collect { state ->
                    if (state !is Resource<*>) return@collect
                    when (state.status) {
                        ResultStatus.LOADING -> binding.submit.setLoading(state.isLoading)
                        ResultStatus.SUCCESS -> {
                            @Suppress("UNCHECKED_CAST")
                            val transactions = state.data as List<ResponseLastThreeTransaction>?
                            adapter.items.clear()
                            if (transactions != null) adapter.items.addAll(transactions)
                            adapter.notifyDataSetChanged()
                            binding.submit.visibility = View.GONE
                        }
                        ResultStatus.ERROR -> {
                            binding.submit.visibility = View.VISIBLE
                            binding.submit.showError(state.message ?: getString(R.string.problem_try_again))
                        }
                        else -> {}
                    }
                }
            }
        }
        if (savedInstanceState == null) viewModel.submit(item, title, code)
    }
}

/**
 * Asks the server for the last three transactions of a card; the answer goes to transactionsState.
 */
class LastTransactionsViewModel : PaymentViewModel() {
    private val transactionsResult = MutableStateFlow<Any?>(null)
    val transactionsState = transactionsResult.asStateFlow()

    /** CVV2, PIN and expiry are encrypted as in the other card requests. */
    fun submit(card: Card, cvv2: String, pin: String) {
        val token = prefSecureHelper.evdazaPluseToken!!
        val params = hashMapOf<String, String>(
            "cardNumber" to card.id.toString(),
            "cardExpiration" to EncryptionUtils.encrypt(card.expireDate),
            "cvv2" to EncryptionUtils.encrypt(cvv2),
            "pin" to EncryptionUtils.encrypt(pin),
        )
        baseRepository.launchRequest(viewModelScope, transactionsResult) { ParamRequest(baseRepository, token, params)() }
    }
}

/**
 * Rows of the last transactions: type, amount and date.
 */
class LastTransactionsAdapter(val items: ArrayList<ResponseLastThreeTransaction>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rrp_item_transaction, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transaction = items[position]
        holder.itemView.findViewById<TextView>(R.id.text_type).text = transaction.paymentType
        holder.itemView.findViewById<TextView>(R.id.text_amount).text = transaction.amount.toString()
        holder.itemView.findViewById<TextView>(R.id.text_date).text = transaction.date
        holder.itemView.findViewById<TextView>(R.id.text_status).text = transaction.description
    }
}
