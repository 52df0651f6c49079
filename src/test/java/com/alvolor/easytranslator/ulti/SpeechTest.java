/*
 * Uses Robolectric's shadow MediaPlayer to check that Speech plays the service address plus
 * encoded text and language, and that the player ends released after playback completes or when
 * its data source fails.
 */
package com.alvolor.easytranslator.ulti;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {
    private static final String SERVICE =
            "http://translate.google.com/translate_tts?ie=UTF-8&total=1&idx=0&textlen=100&client=tw-ob";
    private ShadowMediaPlayer player;

    @Before
    public void catchPlayer() {
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    @Test
    public void playsTheEncodedTextInTheLanguage() throws Exception {
        // The text is form-encoded as UTF-8: é becomes %C3%A9 and each space becomes +, giving
        // q=caf%C3%A9+au+lait.
        DataSource url = DataSource.toDataSource(SERVICE + "&q=caf%C3%A9+au+lait&tl=fr");
        ShadowMediaPlayer.addMediaInfo(url, new MediaInfo());
        new Speech("café au lait", "fr").execute().get();
        assertEquals(url, player.getDataSource());
        assertEquals(State.STARTED, player.getState());
        // Completing playback must take the player to END, the state a released player reaches.
        player.invokeCompletionListener();
        assertEquals(State.END, player.getState());
    }

    @Test
    public void unreachableServiceReleasesThePlayer() throws Exception {
        // Registering an IOException for this exact URL makes setting it as the data source throw.
        ShadowMediaPlayer.addException(
                DataSource.toDataSource(SERVICE + "&q=hello&tl=en"), new IOException());
        new Speech("hello", "en").execute().get();
        assertEquals(State.END, player.getState());
    }
}
