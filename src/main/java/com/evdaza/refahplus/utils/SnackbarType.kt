package com.evdaza.refahplus.utils

class SnackbarType {
    companion object{
        const val SUCCESS = 0
        const val ERROR = 1
        const val WARNING = 2
        const val INFO = 3
    }
}
