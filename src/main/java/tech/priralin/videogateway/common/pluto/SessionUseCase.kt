package tech.priralin.videogateway.common.pluto

/** A stitcher session of a live stream: started once, brought up to the clock as the stream plays, closed at its end. */
interface SessionUseCase {
    fun start()
    fun requestUpdate()
    fun close()
}
