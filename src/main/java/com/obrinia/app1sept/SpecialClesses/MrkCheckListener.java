/*
 * Callback passing an isOpen flag and an info string to its implementer.
 */
package com.obrinia.app1sept.SpecialClesses;

public interface MrkCheckListener {
    void marketCheckInfo(boolean isOpen , String info);
}
