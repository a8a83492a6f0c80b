/*
 * The list arrives in the one field familyNumberModelList through its getter, and is null when the
 * answer has no such key.
 */
package com.obrinia.app1sept.Model;

import java.util.List;

/**
 * The numbers of one family (a panel group), as WebServiceModule/getFamilyData answers.
 */
public class familyNumberResponseModel {

    List<FamilyNumberModel> familyNumberModelList;

    public List<FamilyNumberModel> getFamilyNumberModelList() {
        return familyNumberModelList;
    }
}
