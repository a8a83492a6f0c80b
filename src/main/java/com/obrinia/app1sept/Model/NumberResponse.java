/*
 * Wraps a list of NumbersModel entries, stored by reference. The list is null after the no-arg
 * constructor.
 */
package com.obrinia.app1sept.Model;

import java.util.List;

public class NumberResponse {

    List<NumbersModel> numbers;

    public NumberResponse() {
    }

    public NumberResponse(List<NumbersModel> numbers) {
        this.numbers = numbers;
    }

    public List<NumbersModel> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<NumbersModel> numbers) {
        this.numbers = numbers;
    }
}
