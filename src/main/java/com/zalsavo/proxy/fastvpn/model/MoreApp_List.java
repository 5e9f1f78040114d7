/*
 * Model that gson fills from the more-apps response: a list under DATA whose entries each hold
 * four string fields. No field carries a name annotation, so gson matches each capitalised field
 * name to the JSON key of the same spelling. Renaming a field therefore changes which key is read.
 */
package com.zalsavo.proxy.fastvpn.model;

import java.util.List;

/**
 * The more-apps server's answer: the apps under the key DATA, read by gson.
 */
public class MoreApp_List {
    private List<Data_app> DATA;

    /**
     * Null when the response has no DATA key, since gson leaves absent fields unset.
     */
    public List<Data_app> getDATA() {
        return DATA;
    }

    public static class Data_app {
        private String ID;
        private String Name;
        private String PackageName;
        private String Icon;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String packageName) {
            this.PackageName = packageName;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            this.Icon = icon;
        }
    }
}
