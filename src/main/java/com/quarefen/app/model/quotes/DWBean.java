/*
 * Holds deposit and withdraw data for one exchange and symbol: text amounts, score texts, two
 * boolean flags and an Android Paint object. The accessors store and return references directly.
 */
package com.quarefen.app.model.quotes;

import android.graphics.Paint;
import com.quarefen.app.model.BaseEntity;

public class DWBean extends BaseEntity {
    private String exchange;
    private String deposit;
    private String withdraw;
    /**
     * Separate from the String withdraw field: isWithdraw() returns this boolean, while
     * getWithdraw() returns the text. setIsWithdraw writes only the flag.
     */
    private boolean isWithdraw;
    private String withdraw_score;
    /**
     * Follows the same pairing as the withdraw fields: isDeposit() reads this flag and
     * getDeposit() reads the deposit text.
     */
    private boolean isDeposit;
    private String deposit_score;
    /**
     * The setter keeps the given Paint reference, so later changes made to that Paint by its owner
     * show through getPaint.
     */
    private Paint paint;
    private String symbol;

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public boolean isWithdraw() {
        return isWithdraw;
    }

    public void setIsWithdraw(boolean isWithdraw) {
        this.isWithdraw = isWithdraw;
    }

    public String getWithdraw_score() {
        return withdraw_score;
    }

    public void setWithdraw_score(String withdraw_score) {
        this.withdraw_score = withdraw_score;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(boolean isDeposit) {
        this.isDeposit = isDeposit;
    }

    public String getDeposit_score() {
        return deposit_score;
    }

    public void setDeposit_score(String deposit_score) {
        this.deposit_score = deposit_score;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
