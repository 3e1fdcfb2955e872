/*
 * Event sink that also reports whether it is paused and gives its int priority.
 */
package pdf.cache;

public interface PrioritySink extends EventSink {
    
    public boolean isPaused() ;
    
    public int getPriority() ;
    
}
