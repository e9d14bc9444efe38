// Replacement for the top-level toast function of the outside com.gushenge.core library, which no
// registry serves: the same short toast as ToastUtils.
package com.gushenge.core

fun toast(message: CharSequence?) = ToastUtils.show(message)
