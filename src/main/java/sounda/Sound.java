package sounda;

import java.applet.Applet;
import java.applet.AudioClip;

/**
 * Loads the sound clips kept as class-path resources beside this class.
 */
public class Sound {
	public static AudioClip getSound(String name) {
		return Applet.newAudioClip(Sound.class.getResource(name));
	}
}
