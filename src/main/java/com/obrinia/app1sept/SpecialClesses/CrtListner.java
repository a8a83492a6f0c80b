/*
 * Callback asking its implementer to remove the item at an int position.
 */
package com.obrinia.app1sept.SpecialClesses;

public interface CrtListner {

    void DeleteCart(int position);

}
