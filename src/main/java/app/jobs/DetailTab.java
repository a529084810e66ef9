/*
 * Two tab values; their declaration order sets their ordinals.
 */
package app.jobs;

/**
 * The two tabs of the vacancy detail: the job itself (index 0) and the company offering it.
 */
public enum DetailTab {
    JOB_INFO,
    COMPANY_INFO
}
