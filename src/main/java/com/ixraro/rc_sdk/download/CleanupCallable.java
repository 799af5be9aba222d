/*
 * Template for a task that computes a value with I/O and then always runs cleanup. call runs
 * compute and then cleanup, and turns a checked IOException from either step into
 * IoRuntimeException.
 */
package com.ixraro.rc_sdk.download;

import java.io.IOException;
import java.util.concurrent.Callable;

public abstract class CleanupCallable<V>
  implements Callable<V>
{
  protected CleanupCallable()
  {
  }

  protected abstract void cleanup()
    throws IOException;

  protected abstract V compute()
    throws IOException;

  public V call()
  {
    boolean bool = false;
    try
    {
      return compute();
    }
    catch (IoRuntimeException e)
    {
      bool = true;
      throw e;
    }
    catch (IOException e)
    {
      bool = true;
      throw new IoRuntimeException(e);
    }
    finally
    {
      try
      {
        // cleanup also runs after compute has returned a value; if cleanup then fails, the call
        // throws instead of returning that value.
        cleanup();
      }
      catch (IOException cleanupError)
      {
        // a cleanup failure is only reported when compute() did not already fail with an I/O error
        if (!bool)
          throw new IoRuntimeException(cleanupError);
      }
    }
  }
}
