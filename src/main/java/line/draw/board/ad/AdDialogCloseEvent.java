/*
 * Empty EventBus marker that clears adDialogShowing in ad pages.
 */
package line.draw.board.ad;

public class AdDialogCloseEvent {
}
