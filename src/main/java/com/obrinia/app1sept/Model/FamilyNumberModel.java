/*
 * Pairs two strings, numbers and DigitName, behind plain accessors.
 */
package com.obrinia.app1sept.Model;

public class FamilyNumberModel {
    String numbers,DigitName;

    public FamilyNumberModel() {
    }

    public FamilyNumberModel(String numbers, String digitName) {
        this.numbers = numbers;
        // No this prefix is needed here, because the parameter digitName differs in case from the
        // field DigitName.
        DigitName = digitName;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getDigitName() {
        return DigitName;
    }

    public void setDigitName(String digitName) {
        DigitName = digitName;
    }
}
