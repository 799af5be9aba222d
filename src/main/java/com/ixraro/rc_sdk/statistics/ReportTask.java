/*
 * Runnable that makes StatisticsReporter send its counters; schedulePeriodicReport runs it
 * repeatedly.
 */
package com.ixraro.rc_sdk.statistics;

class ReportTask implements Runnable {
    final StatisticsReporter reporter;
    ReportTask(StatisticsReporter reporter) {
        this.reporter = reporter;
    }
    @Override
    public void run() {
        this.reporter.reportCounters();
    }
}
