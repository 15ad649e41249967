/*
 * Holds one chart point: a long ts and two float prices, cny and usd. As floats, prices keep about
 * seven significant digits, so 123456.789f reads back as 123456.79.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectChartLineData extends BaseEntity {
  private float cny;
  private float usd;
  private long ts;

  public float getCny() {
    return cny;
  }

  public void setCny(float cny) {
    this.cny = cny;
  }

  public float getUsd() {
    return usd;
  }

  public void setUsd(float usd) {
    this.usd = usd;
  }

  public long getTs() {
    return ts;
  }

  public void setTs(long ts) {
    this.ts = ts;
  }
}
