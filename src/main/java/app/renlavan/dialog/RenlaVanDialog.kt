/*
 * A Dialog whose content is chosen by dialogType when onCreate runs. Type 0 inflates a QR layout
 * into qrBinding; types 1 to 4 inflate the bime-iran, card-info, info and share-receipt layouts
 * into binding; any other value inflates the yes/no layout. Every branch applies fonts, clears the
 * window background and, except type 0, attaches click listeners that receive this dialog plus a
 * numeric button code. The typed accessors cast the stored binding, so bindCardInfo, showIcon and
 * the companion helpers work only after onCreate and only for the matching dialogType.
 */
package app.renlavan.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.addcard.BimeIranDialogClickListener
import app.addcard.CardInfoDialogClickListener
import app.addcard.ShareReceiptClickListener
import app.addcard.YesNoDialogClickListener
import app.binding.AbstractShareBinding
import app.binding.BimeIranDialogBinding
import app.binding.CardInfoDialogBinding
import app.binding.ConfirmDialogBinding
import app.binding.QrCodeBaseBinding
import app.binding.SubmitFrameBinding
import app.listeners.ClickDispatcher
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.boldFont
import com.evdaza.refahplus.utils.getDecimalFormattedStringWithRial
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.toCardFormat

class RenlaVanDialog : Dialog{
    // Inflated binding of the dialog, or the QR text for dialog type 0.
    var binding: Any? = null
    // Constructor argument, or the inflated QR binding for dialog type 0.
    var qrBinding: Any? = null
    /** The constructor's listener as the result callers read it (qrBinding). */
    val listener: Any?
        get() = qrBinding
    /**
     * Stays 0 when only the one-argument constructor is used, so such a dialog takes the QR branch
     * in onCreate.
     */
    private var dialogType = 0
     /**
      * Throws UninitializedPropertyAccessException while binding is null, and ClassCastException
      * if another dialog type filled it. The same holds for the accessors below.
      */
     val bimeIranBinding: BimeIranDialogBinding
        get() = binding as BimeIranDialogBinding? ?: throw UninitializedPropertyAccessException("binding")

     val cardInfoBinding: CardInfoDialogBinding
        get() = binding as CardInfoDialogBinding? ?: throw UninitializedPropertyAccessException("binding")

     val infoBinding: SubmitFrameBinding
        get() = binding as SubmitFrameBinding? ?: throw UninitializedPropertyAccessException("binding")

     /**
      * Reads qrBinding, not binding. Before onCreate of a type-0 dialog, qrBinding still holds the
      * constructor argument, so the cast fails unless that argument is already a
      * QrCodeBaseBinding.
      */
     val qrCodeBinding: QrCodeBaseBinding
        get() = qrBinding as QrCodeBaseBinding? ?: throw UninitializedPropertyAccessException("binding")

     val shareReceiptBinding: AbstractShareBinding
        get() = binding as AbstractShareBinding? ?: throw UninitializedPropertyAccessException("binding")

     val yesNoBinding: ConfirmDialogBinding
        get() = binding as ConfirmDialogBinding? ?: throw UninitializedPropertyAccessException("binding")
    /**
     * Leaves dialogType at 0 and both binding fields null.
     */
    constructor(context: Context) : super(context) {}

    /**
     * Valid only for dialogType 3. A null resId throws NullPointerException at the !!.
     */
    fun showIcon(resId: Int?) {
        infoBinding.frame.visibility = View.VISIBLE
        infoBinding.image.setImageResource(resId!!)
    }

    /**
     * Valid only for dialogType 2. It formats amount with the Rial helper and the destination
     * number with toCardFormat. For example, destinationCardNumber "" hides layoutDestination and
     * leaves textDestinationCard untouched. showExtra can only make the source-card views visible;
     * passing false never hides them again.
     */
    fun bindCardInfo(
        bankName: String?,
        destinationCardNumber: String,
        name: String,
        amount: String,
        showExtra: Boolean
    ) {
        cardInfoBinding.textAmount.text = getDecimalFormattedStringWithRial(amount)
        cardInfoBinding.titleDestinationCard.text = bankName
        if (destinationCardNumber.length == 0) {
            cardInfoBinding.layoutDestination.visibility = View.GONE
        } else {
            cardInfoBinding.textDestinationCard.text = destinationCardNumber.toCardFormat()
        }
        cardInfoBinding.textName.text = name
        if (showExtra) {
            cardInfoBinding.titleSourceCard.visibility = View.VISIBLE
            cardInfoBinding.textSourceCard.visibility = View.VISIBLE
        }
    }

    /**
     * Every branch calls super.onCreate before setContentView. It inflates with a null parent and
     * attachToRoot false, because setContentView attaches the root afterwards. The transparent
     * window background leaves only the layout's own background visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (dialogType) {
            0 -> {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflateInternal: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.rrp_dialog_ramz_rial_show_qr,
                    null as ViewGroup?,
                    false,
                    DataBindingUtil.getDefaultComponent()
                )
                // This overwrites the constructor argument, so from now on listener returns the QR
                // binding instead.
                qrBinding = inflateInternal as QrCodeBaseBinding
                setContentView(qrCodeBinding.getRoot())
                qrCodeBinding.descriptionText.setTypeface(getContext().mediumFont())
                qrCodeBinding.qrCodeText.setTypeface(getContext().mediumFont())
                qrCodeBinding.titleText.setTypeface(getContext().regularFont())
                qrCodeBinding.qrTitle.setTypeface(getContext().regularFont())
                // For this type, binding is expected to hold the title text; a null binding leaves
                // the title empty, and a non-String value throws ClassCastException.
                qrCodeBinding.qrTitle.text = binding as String?
                val context = context
                if (!TextUtils.isEmpty(binding as String?)) {
                    val size = Point()
                    val displayManager: DisplayManager? =
                        ContextCompat.getSystemService(context, DisplayManager::class.java)
                    val defaultDisplay: Display? =
                        displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
                    defaultDisplay?.getSize(size)
                }
            }

            1 -> {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflateInternal: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.rrp_dialog_bime_iran,
                    null as ViewGroup?,
                    false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding = inflateInternal as BimeIranDialogBinding
                setContentView(bimeIranBinding.getRoot())
                bimeIranBinding.textNameTitle.setTypeface(getContext().mediumFont())
                bimeIranBinding.textInsurancerName.setTypeface(getContext().mediumFont())
                bimeIranBinding.titleAmount.setTypeface(getContext().mediumFont())
                bimeIranBinding.textAmount.setTypeface(getContext().mediumFont())
                bimeIranBinding.textDueDate.setTypeface(getContext().mediumFont())
                bimeIranBinding.titleDueDate.setTypeface(getContext().mediumFont())
                bimeIranBinding.textPaymentId.setTypeface(getContext().boldFont())
                bimeIranBinding.titlePaymentId.setTypeface(getContext().boldFont())
                bimeIranBinding.titleInsuranceId.setTypeface(getContext().boldFont())
                bimeIranBinding.textInsuranceId.setTypeface(getContext().boldFont())
                bimeIranBinding.titleInsuranceBillType.setTypeface(getContext().boldFont())
                bimeIranBinding.textInsuranceBillType.setTypeface(getContext().boldFont())
                // Cancel is code 0 and confirm is code 1. The card-info branch uses the opposite
                // order.
                bimeIranBinding.cancelButton.setOnClickListener(BimeIranDialogClickListener(this,0))
                bimeIranBinding.confirmButton.setOnClickListener(BimeIranDialogClickListener(this, 1))
            }

            2 -> {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflateInternal: ViewDataBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.rrp_dialog_card_info,
                        null as ViewGroup?,
                        false,
                        DataBindingUtil.getDefaultComponent()
                    )
                binding = inflateInternal as CardInfoDialogBinding
                setContentView(cardInfoBinding.getRoot())
                cardInfoBinding.titleSourceCard.setTypeface(getContext().mediumFont())
                cardInfoBinding.textSourceCard.setTypeface(getContext().mediumFont())
                cardInfoBinding.textNameTitle.setTypeface(getContext().mediumFont())
                cardInfoBinding.titleAmount.setTypeface(getContext().mediumFont())
                cardInfoBinding.textAmount.setTypeface(getContext().boldFont())
                cardInfoBinding.titleDestinationCard.setTypeface(getContext().regularFont())
                cardInfoBinding.textDestinationCard.setTypeface(getContext().regularFont())
                cardInfoBinding.textSaveCard.setTypeface(getContext().regularFont())
                cardInfoBinding.textName.setTypeface(getContext().boldFont())
                // Here confirm is 0, cancel is 1 and save-card is 2, which reverses the
                // cancel/confirm codes of type 1.
                cardInfoBinding.confirmButton.setOnClickListener(
                    CardInfoDialogClickListener(
                        this,
                        0
                    )
                )
                cardInfoBinding.cancelButton.setOnClickListener(
                    CardInfoDialogClickListener(
                        this,
                        1
                    )
                )
                cardInfoBinding.textSaveCard.setOnClickListener(
                    CardInfoDialogClickListener(
                        this,
                        2
                    )
                )
            }

            3 -> {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflateInternal: ViewDataBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.rrp_dialog_info,
                        null as ViewGroup?,
                        false,
                        DataBindingUtil.getDefaultComponent()
                    )
                binding = inflateInternal as SubmitFrameBinding
                setContentView(infoBinding.getRoot())
                infoBinding.text.setTypeface(getContext().mediumFont())
                // The only listener in this class built with ClickDispatcher. It passes code 21
                // with this dialog, and the action behind that code is decided inside
                // ClickDispatcher.
                infoBinding.submit.setOnClickListener(ClickDispatcher(21, this))
            }

            4 -> {
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflateInternal: ViewDataBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.rrp_dialog_share_receipt,
                        null as ViewGroup?,
                        false,
                        DataBindingUtil.getDefaultComponent()
                    )
                binding = inflateInternal as AbstractShareBinding
                setContentView(shareReceiptBinding.getRoot())
                shareReceiptBinding.titleText.setTypeface(getContext().mediumFont())
                shareReceiptBinding.shareText.setTypeface(getContext().mediumFont())
                // The image area sends code 0 and the content area sends code 1 to the same
                // listener class.
                shareReceiptBinding.imageLayout.setOnClickListener(
                    ShareReceiptClickListener(
                        this,
                        0
                    )
                )
                shareReceiptBinding.contentLayout.setOnClickListener(
                    ShareReceiptClickListener(
                        this,
                        1
                    )
                )
            }

            else -> {
                // Any dialogType other than 0 to 4, for example 5 or -1, falls through to the
                // yes/no layout.
                super.onCreate(savedInstanceState)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val inflateInternal: ViewDataBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.rrp_dialog_yes_no,
                        null as ViewGroup?,
                        false,
                        DataBindingUtil.getDefaultComponent()
                    )
                binding = inflateInternal as ConfirmDialogBinding
                setContentView(yesNoBinding.getRoot())
                yesNoBinding.transferConfirmText.setTypeface(getContext().mediumFont())
                // Cancel sends code 0 and actionPay sends code 1.
                yesNoBinding.cancel.setOnClickListener(YesNoDialogClickListener(this, 0))
                yesNoBinding.actionPay.setOnClickListener(YesNoDialogClickListener(this, 1))
            }
        }
    }

    /**
     * Delegates to the one-argument constructor first, then records the type and keeps the extra
     * argument in qrBinding, where listener exposes it until a type-0 onCreate replaces it.
     */
    constructor(
        context: Context,
        qrbinding: Any?,
        dialogType: Int
    ) : this(context)  {
        this.dialogType = dialogType
        qrBinding = qrbinding
    }

    companion object {
        @JvmStatic
        fun setTitleAndIcon(dialog: RenlaVanDialog, infoText: Int, resId: Int?) {
            dialog.infoBinding.text.setText(infoText)
            dialog.showIcon(resId)
        }

        @JvmStatic
        fun setMessageAndIcon(dialog: RenlaVanDialog, text: String?, resId: Int?) {
            dialog.yesNoBinding.transferConfirmText.text = text
            dialog.yesNoBinding.layout.visibility = View.VISIBLE
            dialog.yesNoBinding.icon.setImageResource(resId!!)
        }
    }
}
