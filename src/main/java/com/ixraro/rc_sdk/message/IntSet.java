package com.ixraro.rc_sdk.message;

import java.util.ArrayList;
import java.util.List;

/**
 * List-backed set of message codes; addId ignores duplicates and lookups are linear.
 */
public class IntSet
{
  private List<Integer> ids = new ArrayList();

  public void addId(int paramInt)
  {
    if (!containsId(paramInt))
      this.ids.add(Integer.valueOf(paramInt));
  }

  public boolean containsId(int paramInt)
  {
    return this.ids.contains(Integer.valueOf(paramInt));
  }
}
