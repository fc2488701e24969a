// Stand-in for the ad/channel SDK, which no registry serves: its callback to the game.
package a.b.c;

public interface MiddleOnCallBack {
	void FiveOnSet(String name, boolean ishas);

	void ExitGame(boolean canExit);
}
