// Stand-in for EasyFloat's DefaultCloseView: the drop zone that closes a floating window.
package com.lzf.easyfloat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class DefaultCloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
