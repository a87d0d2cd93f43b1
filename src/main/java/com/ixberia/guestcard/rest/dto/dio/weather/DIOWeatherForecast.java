/*
 * Carries one set of weather values as parsed by Gson, with getters and setters and no logic.
 * DIOWeatherForecastGroup holds up to five of these, one per JSON key, so each instance fills one
 * slot of a forecast group.
 */
package com.ixberia.guestcard.rest.dto.dio.weather;

public class DIOWeatherForecast
{
  private String text_d;
  private String text_e;
  private String dd;
  /**
   * Numbers are boxed Float rather than float, so a value absent from the JSON stays null; callers
   * must null-check before unboxing or a NullPointerException follows.
   */
  private Float ff;
  private Float nebel;
  private Float nschnee;
  private Float rrp;
  private Float rrr;
  private Float sgrenze;
  private String symb;
  private Float wgew;
  private Float tl;
  private String ddh;
  private Float tlmax;
  private Float tlmin;

  /**
   * Gson uses this no-argument constructor before setting fields, so every field starts as null.
   */
  public DIOWeatherForecast()
  {
  }

  public String getDd()
  {
    return dd;
  }

  public void setDd(String dd)
  {
    this.dd = dd;
  }

  public Float getFf()
  {
    return ff;
  }

  public void setFf(Float ff)
  {
    this.ff = ff;
  }

  public Float getNebel()
  {
    return nebel;
  }

  public void setNebel(Float nebel)
  {
    this.nebel = nebel;
  }

  public Float getNschnee()
  {
    return nschnee;
  }

  public void setNschnee(Float nschnee)
  {
    this.nschnee = nschnee;
  }

  public Float getRrp()
  {
    return rrp;
  }

  public void setRrp(Float rrp)
  {
    this.rrp = rrp;
  }

  public Float getRrr()
  {
    return rrr;
  }

  public void setRrr(Float rrr)
  {
    this.rrr = rrr;
  }

  public Float getSgrenze()
  {
    return sgrenze;
  }

  public void setSgrenze(Float sgrenze)
  {
    this.sgrenze = sgrenze;
  }

  public String getSymb()
  {
    return symb;
  }

  public void setSymb(String symb)
  {
    this.symb = symb;
  }

  public Float getWgew()
  {
    return wgew;
  }

  public void setWgew(Float wgew)
  {
    this.wgew = wgew;
  }

  public Float getTl()
  {
    return tl;
  }

  public void setTl(Float tl)
  {
    this.tl = tl;
  }

  public String getDdh()
  {
    return ddh;
  }

  public void setDdh(String ddh)
  {
    this.ddh = ddh;
  }

  public String getText_d()
  {
    return text_d;
  }

  public void setText_d(String text_d)
  {
    this.text_d = text_d;
  }

  public String getText_e()
  {
    return text_e;
  }

  public void setText_e(String text_e)
  {
    this.text_e = text_e;
  }

  public Float getTlmax()
  {
    return tlmax;
  }

  public void setTlmax(Float tlmax)
  {
    this.tlmax = tlmax;
  }

  public Float getTlmin()
  {
    return tlmin;
  }

  public void setTlmin(Float tlmin)
  {
    this.tlmin = tlmin;
  }
}
