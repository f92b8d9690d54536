/*
 * Callback contract that hands one selected int index to whatever implements it.
 */
package com.lanlelor.nancy.photoframe;

public interface PositionCallback {
    void onIndexSelected(int i);
}
