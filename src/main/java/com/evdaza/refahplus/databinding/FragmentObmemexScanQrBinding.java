package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.binding.BarcodeScannerBaseBinding;

/**
 * The binding of fragment_obmemex_scan_qr under the name its screens use.
 */
public abstract class FragmentObmemexScanQrBinding extends BarcodeScannerBaseBinding {
  protected FragmentObmemexScanQrBinding(DataBindingComponent _bindingComponent, View _root, DecoratedBarcodeView barcodeScanner) {
    super(_bindingComponent, _root, barcodeScanner);
  }

  @NonNull
  public static FragmentObmemexScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_scan_qr, root, attachToRoot);
  }

  @NonNull
  public static FragmentObmemexScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_scan_qr, null, false);
  }
}
