/*
 * Holds the date as the string p_date, with no accessor and no parsing.
 */
package com.obrinia.app1sept.Model;

/**
 * One playable date of a market.
 */
public class PDateModel {

    String p_date;
}
