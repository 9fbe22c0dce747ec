/*
 * Chains the image, its state, the loader and the decoder through immutable references, so the
 * decoder is reached as image.state.loader.decoder.
 */
package gif

import com.bumptech.glide.gifdecoder.GifDecoder

/**
 * A decoded GIF; its state's frame loader holds the decoder with the source bytes.
 */
class GifImage(val state: State) {
    class State(val loader: Loader)

    class Loader(val decoder: GifDecoder)
}
