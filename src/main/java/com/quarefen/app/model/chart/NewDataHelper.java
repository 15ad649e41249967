/*
 * Computes chart indicators in place over an ordered list of kline points. calculate runs moving
 * averages of close, MACD, Bollinger bands, RSI, KDJ and volume averages, and each pass writes
 * public fields on every point. Each pass walks the list from index 0 and keeps its running state
 * only in local variables, so results depend on list order and an empty list is left untouched.
 * calculateBOLL reads MA20Price, so calculateMA must run before it; the other passes read only
 * prices and volumes.
 */
package com.quarefen.app.model.chart;

import java.util.List;

public class NewDataHelper {

    /**
     * Keeps three running averages of upward moves and of absolute moves, with lengths 6, 12 and
     * 24, and writes up divided by absolute times 100, a value from 0 to 100. Example with length
     * 6 from the zero start: a rise of 2 gives 2/6 and 2/6, so RSI 100; a following drop of 1
     * gives 10/36 and 16/36, so RSI 62.5.
     */
    static void calculateRSI(List<CoinKlineListBean> result) {
        float r1 = 0, upRma1 = 0, downRma1 = 0;
        float r2 = 0, upRma2 = 0, downRma2 = 0;
        float r3 = 0, upRma3 = 0, downRma3 = 0;

        for (int i = 0; i < result.size(); i++) {
            CoinKlineListBean point = result.get(i);
            float currentClose = point.getClosePrice();
            // The first point has no previous close, so all three values are 0 there.
            if (i == 0) {
                upRma1 = 0;
                downRma1 = 0;
                r1 = 0;
                upRma2 = 0;
                downRma2 = 0;
                r2 = 0;
                upRma3 = 0;
                downRma3 = 0;
                r3 = 0;
            } else {
                float up = Math.max(0, currentClose - (result.get(i - 1).getClosePrice()));
                float dw = Math.abs(currentClose - (result.get(i - 1).getClosePrice()));
                upRma1 = (up + upRma1 * (6 - 1)) / 6;
                downRma1 = (dw + downRma1 * (6 - 1)) / 6;
                // With no movement so far the ratio would divide by zero, so the previous value is
                // kept (0 while prices have been flat from the start).
                r1 = downRma1 == 0 ? r1 : (upRma1 / downRma1) * 100;

                upRma2 = (up + upRma2 * (12 - 1)) / 12;
                downRma2 = (dw + downRma2 * (12 - 1)) / 12;
                r2 = downRma2 == 0 ? r2 : (upRma2 / downRma2) * 100;


                upRma3 = (up + upRma3 * (24 - 1)) / 24;
                downRma3 = (dw + downRma3 * (24 - 1)) / 24;
                r3 = downRma3 == 0 ? r3 : (upRma3 / downRma3) * 100;
            }
            point.rsi1 = r1;
            point.rsi2 = r2;
            point.rsi3 = r3;
        }
    }

    /**
     * Takes the highest high and lowest low over up to 9 points ending at i (fewer near the start)
     * and places the close in that range as rsv from 0 to 100; K and D are smoothed with weight
     * 1/3 and J = 3K − 2D. Example: high 110, low 100, close 105 gives rsv 50, so K = D = J = 50
     * on the first point; a next rsv of 80 gives K 60, D 53.33, J 73.33.
     */
    static void calculateKDJ(List<CoinKlineListBean> result) {
        float K = 0;
        float D = 0;
        for (int i = 0; i < result.size(); i++) {
            CoinKlineListBean point = result.get(i);
            float currentClose = point.getClosePrice();

            int startIndex = i - 9 + 1;
            if (startIndex < 0) {
                startIndex = 0;
            }
            float max9 = Float.MIN_VALUE;
            float min9 = Float.MAX_VALUE;
            for (int index = startIndex; index <= i; index++) {
                max9 = Math.max(max9, (result.get(index).getHighPrice()));
                min9 = Math.min(min9, (result.get(index).getLowPrice()));
            }

            // A flat window would divide by zero, so the previous K is reused as rsv.
            float rsv = max9 == min9 ? K : 100 * (currentClose - min9) / (max9 - min9);
            if (i == 0) {
                K = rsv;
                D = rsv;
            } else {
                K = (2 * K + rsv) / 3;
                D = (2 * D + K) / 3;
            }

            point.k = K;
            point.d = D;
            point.j = 3 * K - 2 * D;
        }
    }

    /**
     * On the first point both EMAs equal the close, so DIF, DEA and MACD are 0. Example: closes
     * 100 then 113 give EMA12 102, EMA26 about 100.96, DIF about 1.04, DEA about 0.21 and MACD
     * about 1.66.
     */
    static void calculateMACD(List<CoinKlineListBean> result) {

        float EMA12 = 0;
        float EMA26 = 0;
        float DEA = 0;

        for (int i = 0; i < result.size(); i++) {
            CoinKlineListBean point = result.get(i);
            float currentClose = point.getClosePrice();
            if (i == 0) {
                EMA12 = currentClose;
                EMA26 = currentClose;
            } else {
                // EMA（12） = 前一日EMA（12） X 11/13 + 今日收盘价 X 2/13
                // EMA（26） = 昨日EMA（26） X 25/27 + 今日收盘价 X 2/27
                // DIF = EMA（12） - EMA（26） 。
                // DEA = （前一日DEA X 8/10 + 今日DIF X 2/10）
                // MACD = 2 X（DIF-DEA）
                EMA12 = EMA12 * 11f / 13 + currentClose * 2f / 13;
                EMA26 = EMA26 * 25f / 27 + currentClose * 2f / 27;
            }

            float diff = EMA12 - EMA26;
            DEA = DEA * 8f / 10 + diff * 2f / 10;
            float macd = (diff - DEA) * 2;

            point.dif = diff;
            point.dea = DEA;
            point.macd = macd;
        }
    }

    /**
     * The middle band is the MA20Price that calculateMA stored; the deviation is taken over the
     * last n = min(i+1, 20) closes around that mean and divided by n − 1. Example: closes 10 and
     * 12 give mean 11, squares 1 + 1, deviation √2 ≈ 1.41, bands about 13.83 and 8.17.
     */
    static void calculateBOLL(List<CoinKlineListBean> result) {
        float mb;

        for (int i = 0; i < result.size(); i++) {
            CoinKlineListBean point = result.get(i);
            float currentClose = point.getClosePrice();

            if (i == 0) {
                mb = currentClose;
                point.mb = mb;
                // Bands are NaN on the first point because a single close leaves n − 1 at 0.
                point.up = Float.NaN;
                point.dn = Float.NaN;
            } else {
                // MB（中轨线） = N日的移动平均线
                // UP（上轨线） = MB + 2 * MD （上轨=中轨+两倍的标准差）
                // DN（下轨线） = MB - 2 * MD （下轨=中轨-两倍的标准差）
                // N（选择参数）: 一般情况下将 N日的移动平均线为中轨线，UP上轨线，DN代表下轨线； N取值为20日
                // MD（标准差）： MD = 平方根（N日的（收盘价 - MB）的平方和除以 N-1）
                int n = i < 20 ? i + 1 : 20;
                float md = 0;
                // 平方和
                for (int j = i - n + 1; j <= i; j++) {
                    float c = result.get(j).getClosePrice();
                    float m = point.getMA20Price();
                    float value = c - m;
                    md += value * value;
                }
                md = md / (n - 1);
                md = (float) Math.sqrt(md);

                mb = point.getMA20Price();
                point.mb = mb;

                float up = mb + 2 * md;
                point.up = up;
                point.dn = mb - 2 * md;

            }
        }
    }

    /**
     * Keeps running sums and subtracts the close that leaves each window, so every step costs the
     * same; before a window fills it averages the i+1 points seen. Example: closes 1 to 6 give at
     * i = 5 a sum of 21 − 1 = 20 and MA5 4.
     */
    static void calculateMA(List<CoinKlineListBean> result) {
        float ma5 = 0f;
        float ma10 = 0f;
        float ma20 = 0f;
        for (int i = 0; i < result.size(); i++) {
            CoinKlineListBean point = result.get(i);
            float currentClose = point.getClosePrice();
            ma5 += currentClose;
            ma10 += currentClose;
            ma20 += currentClose;

            if (i >= 5) {
                ma5 -= (result.get(i - 5).getClosePrice());
                point.MA5Price = ma5 / 5.0f;
            } else {
                point.MA5Price = ma5 / (float) (i + 1);
            }

            if (i >= 10) {
                ma10 -= (result.get(i - 10).getClosePrice());
                point.MA10Price = ma10 / 10.0f;
            } else {
                point.MA10Price = ma10 / (float) (i + 1);
            }

            if (i >= 20) {
                ma20 -= (result.get(i - 20).getClosePrice());
                point.MA20Price = ma20 / 20.0f;
            } else {
                point.MA20Price = ma20 / (float) (i + 1);
            }
        }
    }

    /**
     * Every pass rewrites its fields on all points, so calling this again after points are added
     * recomputes the whole list.
     */
    public static void calculate(List<CoinKlineListBean> result) {
        calculateMA(result);
        calculateMACD(result);
        calculateBOLL(result);
        calculateRSI(result);
        calculateKDJ(result);
        calculateVolumeMA(result);
    }

    /**
     * Same running-sum scheme as calculateMA, applied to volume with windows of 5 and 10.
     */
    private static void calculateVolumeMA(List<CoinKlineListBean> result) {
        float volumeMA5 = 0f;
        float volumeMA10 = 0f;
        for (int i = 0; i < result.size(); i++) {
            CoinKlineListBean point = result.get(i);
            volumeMA5 += point.getVolume();
            volumeMA10 += point.getVolume();

            if (i >= 5) {
                volumeMA5 -= (result.get(i - 5).getVolume());
                point.MA5Volume = volumeMA5 / 5.0f;
            } else {
                point.MA5Volume = volumeMA5 / (float) (i + 1);
            }

            if (i >= 10) {
                volumeMA10 -= (result.get(i - 10).getVolume());
                point.MA10Volume = volumeMA10 / 10.0f;
            } else {
                point.MA10Volume = volumeMA10 / (float) (i + 1);
            }
        }


    }

}
