/*
 * Callback asking its implementer to delete the item at an int position.
 */
package com.obrinia.app1sept.SpecialClesses;

public interface MrkCrtListener {
    void DeleteCarts(int position);
}
