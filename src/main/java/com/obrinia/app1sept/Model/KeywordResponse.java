/*
 * The list is held under keywordModelList and has no accessor.
 */
package com.obrinia.app1sept.Model;

import java.util.List;

/**
 * The app's keywords.
 */
public class KeywordResponse {

    List<KeywordModel> keywordModelList;
}
