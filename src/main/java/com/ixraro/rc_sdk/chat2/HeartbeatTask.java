/*
 * Runnable that sends one heartbeat through the login listener's session manager each time the
 * scheduler runs it.
 */
package com.ixraro.rc_sdk.chat2;

class HeartbeatTask
  implements Runnable
{
  final LoginListener parent;

  HeartbeatTask(LoginListener loginListener)
  {
    this.parent = loginListener;
  }

  public void run()
  {
    this.parent.parent.sendHeartbeat();
  }
}
