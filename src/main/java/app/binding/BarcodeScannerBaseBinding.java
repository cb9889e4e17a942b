/*
 * Holds the barcode scanner view of a layout as a typed final field for data binding. There is no
 * view model, and the 0 passed to the base constructor means no observable local fields are
 * tracked.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BarcodeScannerBaseBinding extends ViewDataBinding {
    public final DecoratedBarcodeView barcodeScanner;

    public BarcodeScannerBaseBinding(DataBindingComponent _bindingComponent, View _root, DecoratedBarcodeView barcodeScanner) {
        super((Object) _bindingComponent, _root, 0);
        this.barcodeScanner = barcodeScanner;
    }

}
