/*
 * Passes the text unchanged to the query handler's submit method.
 */
package com.dalnonia.ianygo.fakegps

import unnamed.QueryHandler

internal fun submitText(target: QueryHandler, text: String) {
    target.submit(text)
}
