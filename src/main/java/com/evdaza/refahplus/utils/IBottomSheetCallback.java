package com.evdaza.refahplus.utils;

import app.task.LoadingDialog;

public interface IBottomSheetCallback {
    void onNegativeClick(LoadingDialog dialog);

    void onPositiveClick(LoadingDialog dialog);
}
