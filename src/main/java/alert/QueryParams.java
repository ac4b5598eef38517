/*
 * Holds a query kind, a product list that callers assign later, and the licence key that
 * getPublicKey() returns. The builder constructor always sets kind 0 and reads nothing from the
 * builder.
 */
package alert;

import com.google.android.material.datepicker.g_2;

/**
 * Kind 26 holds the app's licence key (Base64 X.509 RSA public key) that purchase signatures are
 * checked against. Built from a builder, it holds the product list of a product details query.
 */
public final class QueryParams {
    public final int kind;
    /**
     * Neither constructor sets this field, so it stays null until a caller assigns it.
     */
    public Object productList;
    // The licence key is not part of this source, so it is empty and no purchase signature
    // verifies.
    public final String publicKey = "";

    public QueryParams(int kind) {
        this.kind = kind;
    }

    public QueryParams(g_2 builder) {
        this.kind = 0;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
