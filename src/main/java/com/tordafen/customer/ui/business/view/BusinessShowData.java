/*
 * View callback that receives the raw, untyped submission response.
 */
package com.tordafen.customer.ui.business.view;

public interface BusinessShowData {
    void BusinessShowData(Object data);
}
