// Stand-in for the EasyUpiPayment library (not served by the registries here): payment outcomes.
package dev.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    SUCCESS, FAILURE, SUBMITTED
}
