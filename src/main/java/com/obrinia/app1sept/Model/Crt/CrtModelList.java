/*
 * The list sits under the field name crtModelList with no getter, so it is used only through
 * serialization.
 */
package com.obrinia.app1sept.Model.Crt;

import java.util.List;

/**
 * The server's copy of a cart.
 */
public class CrtModelList {

    List<CrtModel> crtModelList;
}
