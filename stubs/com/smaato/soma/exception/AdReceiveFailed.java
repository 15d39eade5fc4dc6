// Stand-in for the Smaato SDK (com.smaato.soma.exception): only the members the SDK's bridge uses; no ad logic.
package com.smaato.soma.exception;

public class AdReceiveFailed extends Exception {
}
