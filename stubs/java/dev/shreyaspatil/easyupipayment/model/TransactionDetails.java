// Stand-in for the EasyUpiPayment library (not served by the registries here): a payment's result.
package dev.shreyaspatil.easyupipayment.model;

/**
 * Holds only the status; the library's class also has ids and amount.
 */
public class TransactionDetails {
    private final TransactionStatus transactionStatus;

    public TransactionDetails(TransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }
}
