package com.firebase.jobdispatcher;

/** A stand-in for the job dispatcher's description of one run of a job (see JobService). */
public class JobParameters {
}
