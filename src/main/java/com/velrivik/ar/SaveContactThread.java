/*
 * Background thread that passes the scanned card fields to the activity's saveContact. It then
 * posts 122 so the handler shows the already-added dialog on the UI thread.
 */
package com.velrivik.ar;

class SaveContactThread extends Thread {
    final SaveContactConfirmListener listener;

    SaveContactThread(SaveContactConfirmListener listener) {
        this.listener = listener;
    }

    public void run() {
        // Arguments are positional and follow saveContact's parameter order; userGivenName goes
        // last, apart from userName.
        listener.activity.saveContact(listener.activity.userName,
                listener.activity.userDepartment,
                listener.activity.companyName,
                listener.activity.userMail, listener.activity.userTel,
                listener.activity.userPosition,
                listener.activity.userPhone, listener.activity.userUrl,
                listener.activity.userAddress, listener.activity.userFax,
                listener.activity.userPhone2, listener.activity.userTel2,
                listener.activity.userGivenName);

        listener.activity.sendWhat(122);
    }
}
