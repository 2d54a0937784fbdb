/*
 * Adapts a one-argument function into a LiveData observer. Equality and hash follow the wrapped
 * function, so two wrappers around the same function count as one observer when added or removed.
 */
package com.dalnonia.ianygo.fakegps

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if ((other !is Observer<*>) || (other !is FunctionAdapter)) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }
}
