/*
 * Package-private callback that receives a rotation in degrees about the pivot point px, py.
 */
package com.tordafen.customer.ui.image;

interface OnRotateListener {
    void onRotate(float degrees, float px, float py);
}
