// Stand-in for the EasyUpiPayment library (not served by the registries here): the UPI apps.
package dev.shreyaspatil.easyupipayment.model;

public enum PaymentApp {
    /**
     * The library's enum also has ALL and further UPI apps.
     */
    GOOGLE_PAY, PHONE_PE, PAYTM
}
