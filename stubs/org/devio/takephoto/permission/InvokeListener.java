// Stands in for TakePhoto's org.devio.takephoto.permission.InvokeListener.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {

    /** Checks the permissions a TakePhoto call needs; WAIT holds the call. */
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
