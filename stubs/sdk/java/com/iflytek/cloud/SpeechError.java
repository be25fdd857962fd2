// Stand-in for the iFlytek cloud speech SDK: the error a session ends with (the stand-in ends without one).
package com.iflytek.cloud;

/**
 * Carries no error code or description here, unlike the SDK's SpeechError with getErrorCode and
 * getErrorDescription.
 */
public class SpeechError extends Exception {
}
