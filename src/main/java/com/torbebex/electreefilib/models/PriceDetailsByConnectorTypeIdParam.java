/*
 * Request body naming a connector type, charging station and action id. Gson writes each field
 * under its annotated key, and a default Gson instance omits fields left null rather than sending
 * them.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class PriceDetailsByConnectorTypeIdParam implements Model {
    @SerializedName("ConnectorTypeId")
    private Integer connectorTypeId;
    @SerializedName("ChargingStationId")
    private Integer chargingStationId;
    @SerializedName("ActionID")
    private Integer actionID;

    /**
     * Returns null; the identifying values travel in the three fields instead of through this
     * method.
     */
    @Override
    public Integer getID() {
        return null;
    }

    public Integer getActionID() {
        return actionID;
    }

    public Integer getChargingStationId() {
        return chargingStationId;
    }

    public Integer getConnectorTypeId() {
        return connectorTypeId;
    }

    public void setActionID(Integer actionID) {
        this.actionID = actionID;
    }

    public void setChargingStationId(Integer chargingStationId) {
        this.chargingStationId = chargingStationId;
    }

    public void setConnectorTypeId(Integer connectorTypeId) {
        this.connectorTypeId = connectorTypeId;
    }
}
