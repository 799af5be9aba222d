/*
 * List of codes without duplicates. addId ignores a code already present, and containsId tests
 * membership with a linear search.
 */
package com.ixraro.rc_sdk.message;

import java.util.ArrayList;
import java.util.List;

public class IntSet
{
  private List<Integer> ids = new ArrayList();

  public void addId(int id)
  {
    if (!containsId(id))
      this.ids.add(Integer.valueOf(id));
  }

  public boolean containsId(int id)
  {
    return this.ids.contains(Integer.valueOf(id));
  }
}
