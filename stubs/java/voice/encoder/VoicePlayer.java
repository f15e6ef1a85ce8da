/*
 * Stand-in for Vstarcam's sound-wave player voice.encoder.VoicePlayer: there is no speaker here, so
 * play() only records what it would send (the encoded text, with the frequencies kept from
 * setFreqs) and prints it as a "[voice]" line; the host reads it with the static getLastPlayed().
 * stop() ends the playing.
 */
package voice.encoder;

import java.util.Arrays;

public class VoicePlayer {

    private static volatile String lastPlayed;

    private int[] freqs;
    private boolean playing;

    public void setFreqs(int[] freqs) {
        this.freqs = freqs == null ? null : freqs.clone();
    }

    public void play(String text, long repeat, int interval) {
        lastPlayed = text;
        playing = true;
        System.out.println("[voice] playing " + text + " on " + Arrays.toString(freqs) + " Hz");
    }

    public void stop() {
        if (playing) {
            System.out.println("[voice] stopped");
        }
        playing = false;
    }

    /** The text of the last play() in this process (null if none). */
    public static String getLastPlayed() {
        return lastPlayed;
    }
}
