/*
 * A Gson-bound record holding an ordinal, a title and a DIOResource, each with a plain getter and
 * setter.
 */
package com.ixberia.guestcard.rest.dto.dio.resources;

import com.google.gson.annotations.Since;

public class DIOResourceWrapper
{
  @Since(1.0)
  private int ordinal;
  @Since(1.0)
  private String title;
  @Since(1.0)
  private DIOResource resource;

  public int getOrdinal()
  {
    return ordinal;
  }

  public void setOrdinal(int ordinal)
  {
    this.ordinal = ordinal;
  }

  public String getTitle()
  {
    return title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public DIOResource getResource()
  {
    return resource;
  }

  public void setResource(DIOResource resource)
  {
    this.resource = resource;
  }
}
