/*
 * Accepts posted events, each an int code with an Object payload, and reports whether it is ready.
 */
package pdf.cache;

public interface EventSink {
    
    public void post(int event, Object data) ;
    
    public boolean isReady() ;
    
}
