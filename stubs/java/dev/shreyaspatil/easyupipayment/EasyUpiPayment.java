// Stand-in for the EasyUpiPayment library (not served by the registries here). A real UPI app cannot
// be reached, so a payment reports TransactionStatus.FAILURE (not completed) to its listener,
// unless a test's own call to setOutcomeForTests chose another outcome.
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

public class EasyUpiPayment {

    private static TransactionStatus outcome = TransactionStatus.FAILURE;

    private PaymentStatusListener listener;

    /** For tests only: the outcome the next payments report. */
    public static void setOutcomeForTests(TransactionStatus status) {
        outcome = status;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    public void removePaymentStatusListener() {
        listener = null;
    }

    /**
     * Unlike the library, this opens no UPI app: the preset outcome is posted to the main looper
     * and reported as completed.
     */
    public void startPayment() {
        final TransactionStatus status = outcome;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTransactionCompleted(new TransactionDetails(status));
                }
            }
        });
    }

    public static class Builder {
        private PaymentApp app;
        private String vpa;
        private String transactionId;
        private String amount;

        public Builder(Activity activity) {
        }

        public Builder with(PaymentApp app) {
            this.app = app;
            return this;
        }

        public Builder setPayeeVpa(String vpa) {
            this.vpa = vpa;
            return this;
        }

        /**
         * The name is ignored here, as are the reference id, merchant code and description below;
         * the library passes them to the UPI app.
         */
        public Builder setPayeeName(String name) {
            return this;
        }

        public Builder setTransactionId(String id) {
            this.transactionId = id;
            return this;
        }

        public Builder setTransactionRefId(String id) {
            return this;
        }

        public Builder setPayeeMerchantCode(String code) {
            return this;
        }

        public Builder setDescription(String description) {
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public EasyUpiPayment build() {
            if (app == null || vpa == null || transactionId == null || amount == null) {
                throw new IllegalStateException("Payment app, payee VPA, transaction id and amount are required");
            }
            return new EasyUpiPayment();
        }
    }
}
