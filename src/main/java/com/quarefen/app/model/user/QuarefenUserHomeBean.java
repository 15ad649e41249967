/*
 * Bundles a token string with three nested objects, a QuarefenNewUserBean, an AssetsBalanceBean
 * and a ScoreBean, so one object carries the user, balance and score together. Each has a plain
 * getter and setter over BaseEntity and stays null until set, so check the nested objects before
 * reading their fields.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.AssetsBalanceBean;
import com.quarefen.app.model.BaseEntity;

public class QuarefenUserHomeBean extends BaseEntity {

    private String token;
    private QuarefenNewUserBean user;
    private AssetsBalanceBean balance;
    private ScoreBean score;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public QuarefenNewUserBean getUser() {
        return user;
    }

    public void setUser(QuarefenNewUserBean user) {
        this.user = user;
    }

    public AssetsBalanceBean getBalance() {
        return balance;
    }

    public void setBalance(AssetsBalanceBean balance) {
        this.balance = balance;
    }

    public ScoreBean getScore() {
        return score;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }



}
