package com.pelvitec.sport.squad_21;

/**
 * Told by PhotoFragment when its close button is tapped.
 */
public interface PhotoDelegate {
    /**
     * The implementer decides what closing means; MenuGambarDetailActivity finishes itself.
     */
    void onClickClose();
}
